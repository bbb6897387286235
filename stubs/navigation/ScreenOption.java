// Stand-in for the option type under the name navigation.ScreenOption, which ConstantCallback kinds 7
// to 9 hand their callback: the tree names only its DEFAULT value.
package navigation;

public enum ScreenOption {
    DEFAULT
}
