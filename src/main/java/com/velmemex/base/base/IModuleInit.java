/*
 * Module initialisation contract with two hooks, each given the Application and returning a
 * boolean.
 */
package com.velmemex.base.base;

import android.app.Application;

/**
 * Description:Base Init
 */
public interface IModuleInit {

    boolean onInitAhead(Application application);

    boolean onInitLow(Application application);

}
