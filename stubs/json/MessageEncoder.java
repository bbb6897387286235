// Stand-in for a data-transport library's JSON encoder of outgoing messages under the name R8 gave
// it: encode writes a message's fields as a JSON object.
package json;

import com.google.gson.Gson;

import proto.RequestMessage;

public final class MessageEncoder {
    public static final MessageEncoder DEFAULT = new MessageEncoder();

    private final Gson gson = new Gson();

    public String encode(RequestMessage message) {
        return gson.toJson(message);
    }
}
