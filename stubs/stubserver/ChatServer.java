// Part of the replacement backend (stubs/stubserver): the app's chat websocket server.
package stubserver;

class ChatServer {
    static void register(Backend b) {
    }
}
