/*
 * Creates an ImageLoaderHolder for a Context. ServiceLocator also accepts an application context
 * that implements it.
 */
package app.jobs;

import android.content.Context;

public interface ServiceFactory {

    ImageLoaderHolder create(Context context);
}
