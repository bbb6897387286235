// Stand-in for data transport's Clock under its R8 name (yc.g_2): type only.
package yc;

public interface g_2 {
}
