// Stand-in for okio's Timeout under its obfuscated name (zh.w0): the real one.
package zh;

public class w0 extends okio.Timeout {
}
