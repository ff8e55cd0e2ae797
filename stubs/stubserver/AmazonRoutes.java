// Part of the replacement backend (stubs/stubserver): the Amazon plug-in's purchase verification server.
package stubserver;

class AmazonRoutes {
    static void register(Backend b) {
    }
}
