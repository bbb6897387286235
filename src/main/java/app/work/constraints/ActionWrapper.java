/*
 * Runs the wrapped action and shapes what is returned. Kinds 6 and 7 return Boolean.TRUE, kind 8
 * returns the action's numeric result limited to the 0 to 1 range, and every other kind returns
 * Unit.
 */
package app.work.constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {

	public final int kind;
	public final Function0 action;

	public ActionWrapper(int kind, Function0 action) {
		this.kind = kind;
		this.action = action;
	}

	@Override
	public final Object invoke() {
		float value;
		switch(this.kind) {
		case 0:
			this.action.invoke();
			return Unit.INSTANCE;
		case 1:
			this.action.invoke();
			return Unit.INSTANCE;
		case 2:
			this.action.invoke();
			return Unit.INSTANCE;
		case 3:
			this.action.invoke();
			return Unit.INSTANCE;
		case 4:
			this.action.invoke();
			return Unit.INSTANCE;
		case 5:
			this.action.invoke();
			return Unit.INSTANCE;
		case 6:
			this.action.invoke();
			return Boolean.TRUE;
		case 7:
			this.action.invoke();
			return Boolean.TRUE;
		case 8:
			// clamps the supplied fraction to [0, 1]
			value = ((Number)this.action.invoke()).floatValue();
			// The action must return a Number here or the cast throws. For example, 1.4 becomes
			// 1.0 and -0.2 becomes 0.0, while NaN fails both tests and comes back as NaN.
			if(value < 0.0F) {
				value = 0.0F;
			}

			if(value > 1.0F) {
				value = 1.0F;
			}

			return Float.valueOf(value);
		case 9:
			this.action.invoke();
			return Unit.INSTANCE;
		default:
			this.action.invoke();
			return Unit.INSTANCE;
		}
	}
}
