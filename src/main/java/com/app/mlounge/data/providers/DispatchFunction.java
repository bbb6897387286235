/*
 * Implements one Function whose behaviour is chosen by the kind passed at construction, with
 * target supplying the object each branch works with. Kinds 0 and 1 run a SelectorFunction1 and
 * return its list, and the cookie jars in this package use them as their computeIfAbsent mapping.
 * Kind 2 casts a jsoup Node to a Class, kind 3 pairs a ProviderSpec with a map entry, and every
 * other kind builds a media item from a ResultItem.
 */
package com.app.mlounge.data.providers;

import app.functions.SelectorFunction1;

import dh.ProviderSpec;
import dj.MediaItemBuilder;
import qi.NamedProviderSpec;
import yi.MediaInfo;
import zi.ProviderConfig;
import zi.ResultItem;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import org.jsoup.nodes.Node;

/**
 * Shared {@link Function} implementation; {@code kind} selects which conversion is applied.
 */
public final class DispatchFunction implements Function {
    public final int kind;

    public final Object target;

    public DispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 run the same code, and the cast throws ClassCastException if
                // invoke returns anything but a CopyOnWriteArrayList.
                return (CopyOnWriteArrayList) ((SelectorFunction1) target).invoke(object);
            case 1:
                return (CopyOnWriteArrayList) ((SelectorFunction1) target).invoke(object);
            case 2:
                return ((Class) target).cast((Node) object);
            case 3: {
                ProviderSpec spec = (ProviderSpec) target;
                Map.Entry entry = (Map.Entry) object;
                return new NamedProviderSpec(spec, (String) entry.getKey(), (ProviderSpec) entry.getValue());
            }
            // Any kind other than 0 to 3, negatives included, lands here, so target must be a
            // ProviderConfig and the argument a ResultItem.
            default: {
                ProviderConfig config = (ProviderConfig) target;
                ResultItem item = (ResultItem) object;
                MediaInfo info = item.info;
                MediaItemBuilder builder = new MediaItemBuilder();
                builder.id = String.valueOf(info.id);
                String key = item.key;
                boolean enabled = item.enabled;
                builder.key = key;
                builder.enabled = enabled;
                builder.name = info.name;
                builder.description = info.description;
                builder.icon = info.icon;
                builder.volume = info.volume;
                builder.extras = info.extras;
                builder.info = info;
                int mode = config.mode;
                // State is set to 2 when the config mode is 4 or 6 or the item is disabled;
                // otherwise the builder's own default stays.
                if (mode == 4 || mode == 6 || !enabled) {
                    builder.state = 2;
                }
                return builder.build();
            }
        }
    }
}
