/*
 * Builds the player's audio pipeline with a SpectrumVisualizer inserted as an audio processor
 * after an s_2 processor, by overriding b to configure the m0_2 builder before building it.
 */
package app.musicplayer;

import android.content.Context;

import app.deezer.SpectrumVisualizer;

import b6.i_2;

import d6.m0_2;
import d6.q0_2;

import r5.l_2;
import r5.m_2;
import r5.s_2;

public final class ExoPlayerFactory extends i_2 {
    public final SpectrumVisualizer dataSourceProvider;
    public ExoPlayerFactory(Context context, SpectrumVisualizer spectrumVisualizer) {
        super(context);
        context.getClass();
        // Both arguments are null-checked through getClass, which throws NullPointerException on
        // null.
        spectrumVisualizer.getClass();
        this.dataSourceProvider = spectrumVisualizer;
    }

    @Override
    public final q0_2 b(Context context) {
        context.getClass();
        m0_2 builder = new m0_2(context);

        // the visualizer sits in the audio sink's processor chain
        l_2[] processors = (l_2[]) new m_2[] {
                new s_2(),
                this.dataSourceProvider
        };

        builder.c = new ae.k_2(processors);
        return builder.a();

    }

}
