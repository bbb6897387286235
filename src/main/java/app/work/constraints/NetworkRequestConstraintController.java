/*
 * Links a ConnectivityManager to work constraints. Method a reports whether a work spec needs the
 * network, b returns a callback flow built from NavConfig, and c always returns false.
 */
package app.work.constraints;

import android.net.ConnectivityManager;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import o9.f_2;
import o9.z_2;

import w1.x_2;

import app.config3.p_2;

public final class NetworkRequestConstraintController implements t9.d_2 {

	public final ConnectivityManager connectivityManager;

	public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
		this.connectivityManager = connectivityManager;
	}

	@Override
	public final boolean a(p_2 workSpec) {
		boolean satisfied;
		// A spec counts as needing the network when j.a() is non-null or when j.a is anything
		// other than NOT_REQUIRED.
		if(workSpec.j.a() != null) {
			satisfied = true;
		} else if(workSpec.j.a != z_2.NOT_REQUIRED) {
			satisfied = true;
		} else {
			satisfied = false;
		}

		return satisfied;
	}

	@Override
	public final Flow b(f_2 constraints) {
		return FlowKt.callbackFlow(new NavConfig(constraints, this, null));
	}

	@Override
	public final boolean c(p_2 workSpec) {
		// Only specs that pass a reach the x_2.f call with the message; both paths return false.
		if(!a(workSpec)) {
			return false;
		}
		x_2.f("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
		return false;
	}
}
