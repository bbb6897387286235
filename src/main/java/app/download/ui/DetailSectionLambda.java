/*
 * Calls AnimeScreen.DetailSection with the title, callbacks, content, onPlay, view model and
 * defaults captured at construction. Every case of the switch, including default, makes the
 * identical call, so the result does not depend on kind. The composer comes from the first
 * argument, the second argument is never read, and the flags always come from the stored changed
 * value.
 */
package app.download.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import b1.k_2;
import b1.u_2;

import app.state.BrowseViewModel;

public final class DetailSectionLambda implements Function2 {

	public final int kind;
	public final String title;
	public final Function0 onClick;
	public final Function1 onSelect;
	public final Function3 content;
	public final Function4 onPlay;
	public final BrowseViewModel viewModel;
	public final int changed;
	public final int defaults;

	public DetailSectionLambda(String title, Function0 onClick, Function1 onSelect, Function3 content, Function4 onPlay, BrowseViewModel viewModel, int changed, int defaults, int kind) {
		this.kind = kind;
		this.title = title;
		this.onClick = onClick;
		this.onSelect = onSelect;
		this.content = content;
		this.onPlay = onPlay;
		this.viewModel = viewModel;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch(this.kind) {
		case 0: {
			u_2 composer = (u_2)composerArg;
			// The low bit is set before k_2.v, so a stored changed of 6 is passed as 7. A value
			// that already has the bit, such as 7, stays 7.
			int flags = k_2.v(this.changed | 1);
			AnimeScreen.DetailSection(this.title, this.onClick, this.onSelect, this.content, this.onPlay, this.viewModel, composer, flags, this.defaults);
			return Unit.INSTANCE;
		}
		case 1: {
			u_2 composer = (u_2)composerArg;
			int flags = k_2.v(this.changed | 1);
			AnimeScreen.DetailSection(this.title, this.onClick, this.onSelect, this.content, this.onPlay, this.viewModel, composer, flags, this.defaults);
			return Unit.INSTANCE;
		}
		case 2: {
			u_2 composer = (u_2)composerArg;
			int flags = k_2.v(this.changed | 1);
			AnimeScreen.DetailSection(this.title, this.onClick, this.onSelect, this.content, this.onPlay, this.viewModel, composer, flags, this.defaults);
			return Unit.INSTANCE;
		}
		default: {
			u_2 composer = (u_2)composerArg;
			int flags = k_2.v(this.changed | 1);
			AnimeScreen.DetailSection(this.title, this.onClick, this.onSelect, this.content, this.onPlay, this.viewModel, composer, flags, this.defaults);
			return Unit.INSTANCE;
		}
		}
	}
}
