// Part of the replacement backend (stubs/stubserver): the app's HTTP backend.
package stubserver;

class AppRoutes {
    static void register(Backend b) {
    }
}
