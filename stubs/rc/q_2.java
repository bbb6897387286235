// Stand-in for data transport's generated Uploader factory under its R8 name (rc.q_2): the provider of the uploader.
package rc;

public interface q_2 extends tc.b_2 {
}
