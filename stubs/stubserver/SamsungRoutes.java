// Part of the replacement backend (stubs/stubserver): the Samsung plug-in's purchase verification server.
package stubserver;

class SamsungRoutes {
    static void register(Backend b) {
    }
}
