// Stand-in for data transport's TransportRuntime under its R8 name (rc.p_2): only its name is read (for a logger).
package rc;

public final class p_2 {
}
