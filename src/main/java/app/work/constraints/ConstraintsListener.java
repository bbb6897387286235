/*
 * Declares one callback that receives a p_2 work spec together with a Constraint value.
 */
package app.work.constraints;

import app.config3.p_2;

public interface ConstraintsListener {

	void onConstraintsChanged(p_2 workSpec, Constraint state);
}
