/*
 * Reads the item children of a state-list XML element into parallel arrays. For each item it takes
 * an optional dimension or fraction value, plus a state specification built from the item's other
 * attributes, and appends both at index stateCount. stateSets and states must hold non-null arrays
 * before inflate runs, because the growth step reads their length and copies from them.
 * defaultState ends up on the last item that was either first or had an empty trimmed state set.
 */
package app.ui.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.app.mlounge.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

import animation.NotificationParams;

public final class StateListParser {
    public int[][] stateSets;
    public NotificationParams defaultState;
    public NotificationParams[] states;
    public int stateCount;

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are handled only one level below the element the parser starts on; deeper tags are
        // passed over.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int event = parser.next();
            // Event 1 is END_DOCUMENT and 3 is END_TAG, so reading stops at the end of input or at
            // the closing tag of the starting element.
            if (event == 1) {
                return;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && event == 3) {
                return;
            }
            if (event == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] attrs = fe.a_2.v;
                Resources resources = context.getResources();
                // Without a theme, the attributes are resolved from resources alone; with one,
                // theme attributes are resolved as well.
                TypedArray array = theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
                ThemeValue themeValue = null;
                TypedValue value = array.peekValue(0);
                if (value != null) {
                    int valueType = value.type;
                    // Type 5 is a dimension, stored in pixels with kind 2. Type 6 is a fraction,
                    // read with both bases 1 and stored with kind 1. Any other type, or a missing
                    // attribute, leaves the payload null.
                    if (valueType == 5) {
                        themeValue = new ThemeValue(TypedValue.complexToDimensionPixelSize(value.data, array.getResources().getDisplayMetrics()), 2);
                    } else if (valueType == 6) {
                        themeValue = new ThemeValue(value.getFraction(1.0f, 1.0f), 1);
                    }
                }
                // The array is recycled only after the value has been copied into themeValue.
                array.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                int[] stateSpec = new int[attributeCount];
                int specCount = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    // The widthChange attribute is skipped. Every other attribute becomes a state
                    // entry: a true attribute with id N adds N, and a false one adds -N.
                    if (attributeNameResource != R.attr.widthChange) {
                        int nextCount = specCount + 1;
                        // False states are stored as negated attribute ids.
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[specCount] = attributeNameResource;
                        specCount = nextCount;
                    }
                }
                // trimStateSet keeps just the first specCount entries.
                int[] trimmedStateSet = StateSet.trimStateSet(stateSpec, specCount);
                NotificationParams notificationParams = new NotificationParams(20, false);
                notificationParams.payload = themeValue;
                int count = this.stateCount;
                if (count == 0 || trimmedStateSet.length == 0) {
                    this.defaultState = notificationParams;
                }
                int[][] currentSets = this.stateSets;
                // Grow both arrays by ten slots when full.
                if (count >= currentSets.length) {
                    // For example, with 10 items stored in arrays of length 10, both arrays grow
                    // to 20 and the 10 entries are copied across.
                    int newSize = count + 10;
                    int[][] grownSets = new int[newSize][];
                    System.arraycopy(currentSets, 0, grownSets, 0, count);
                    this.stateSets = grownSets;
                    NotificationParams[] grownStates = new NotificationParams[newSize];
                    System.arraycopy(this.states, 0, grownStates, 0, count);
                    this.states = grownStates;
                }
                int[][] sets = this.stateSets;
                int slot = this.stateCount;
                sets[slot] = trimmedStateSet;
                this.states[slot] = notificationParams;
                this.stateCount = slot + 1;
            }
        }
    }
}
