// Stand-in for media3's ExoTimeoutException under the name R8 gave it: an operation of the player
// (its code) that did not finish in time.
package player;

public final class ApiResponse extends RuntimeException {
    public final int timeoutOperation;

    public ApiResponse(String message, int timeoutOperation) {
        super(message);
        this.timeoutOperation = timeoutOperation;
    }
}
