// Part of the replacement backend (stubs/stubserver): the Google plug-in's purchase verification server.
package stubserver;

class GoogleRoutes {
    static void register(Backend b) {
    }
}
