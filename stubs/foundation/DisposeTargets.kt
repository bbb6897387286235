// Stand-ins for Compose foundation internals under their invented names, as DisposeHandle disposes them:
// a node's callback slot (CallbackSlot), the holder of an active token (TokenOwner, Token) and a disposed
// flag (DisposableFlag).
package foundation

interface CallbackSlot {
    var callback: Any?
}

class Token {
    var active: Boolean = true
}

interface TokenOwner {
    var token: Token?
}

interface DisposableFlag {
    var disposed: Boolean
}
