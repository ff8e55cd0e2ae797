// Part of the replacement backend (stubs/stubserver): the Ixty SDK's server.
package stubserver;

class IxtyRoutes {
    static void register(Backend b) {
    }
}
