/*
 * Turns a set of stored arguments into a two-argument callback that casts its first argument to
 * the composer and returns Unit.INSTANCE. Variants 0 and 1 make the same call:
 * DetailComponentsKt.DetailScreen with number, the seven stored slots and a changed value of
 * b1.k_2.v(1). Variant 2, fixed by the first constructor, hands the six stored objects to a j1.p_2
 * through its g method. The second argument of invoke is never read.
 */
package app.ui.detail;

import app.state.DiscoverViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class DetailContentLambda implements Function2 {

	/**
	 * Chooses the branch in invoke: the first constructor fixes it at 2, and the second takes it
	 * from its caller.
	 */
	public final int variant;

	/**
	 * In variants 0 and 1 it is DetailScreen's first argument; in variant 2 it is passed through
	 * b1.k_2.v.
	 */
	public final int number;

	public final Function function;

	public final Object first;

	public final Object second;

	public final Object third;

	public final Object fourth;

	public final Object fifth;

	public final Object sixth;

	public DetailContentLambda(j1.p_2 content, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int number) {
		this.variant = 2;
		this.function = content;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.number = number;
	}

	/**
	 * The int parameter named ignored is never stored. Slots first to sixth keep the callbacks and
	 * the view model in the order DetailScreen takes them.
	 */
	public DetailContentLambda(int i, Function0 function0, Function1 function1, Function1 function12, Function3 function3, Function5 function5, Function5 function52, DiscoverViewModel discoverViewModel, int ignored, int variant) {
		this.variant = variant;
		this.number = i;
		this.function = function0;
		this.first = function1;
		this.second = function12;
		this.third = function3;
		this.fourth = function5;
		this.fifth = function52;
		this.sixth = discoverViewModel;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0:
				b1.u_2 composer = (b1.u_2) obj;
				int changed = b1.k_2.v(1);
				int value = this.number;
				DetailComponentsKt.DetailScreen(value, (Function0) this.function, (Function1) this.first, (Function1) this.second, (Function3) this.third, (Function5) this.fourth, (Function5) this.fifth, (DiscoverViewModel) this.sixth, composer, changed);
				break;
			case 1:
				b1.u_2 composer2 = (b1.u_2) obj;
				int changed2 = b1.k_2.v(1);
				int value2 = this.number;
				DetailComponentsKt.DetailScreen(value2, (Function0) this.function, (Function1) this.first, (Function1) this.second, (Function3) this.third, (Function5) this.fourth, (Function5) this.fifth, (DiscoverViewModel) this.sixth, composer2, changed2);
				break;
			default:
				j1.p_2 content = (j1.p_2) this.function;
				b1.u_2 composer3 = (b1.u_2) obj;
				// Variants 0 and 1 pass b1.k_2.v(1). This branch instead derives the changed value
				// from the stored number and forces its lowest bit on.
				content.g(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, composer3, b1.k_2.v(this.number) | 1);
				break;
		}
		return Unit.INSTANCE;
	}
}
