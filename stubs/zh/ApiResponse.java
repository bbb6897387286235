// Stand-in for okio's Source under the renamed name zh.ApiResponse: the real okio.Source type.
package zh;

public interface ApiResponse extends okio.Source {
}
