// Stand-in for a data-transport library's outgoing request message under the name R8 gave it; the
// encoder writes its fields.
package proto;

public class RequestMessage {
}
