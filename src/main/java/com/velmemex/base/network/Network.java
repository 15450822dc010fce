/*
 * Marks a method, readable by reflection at run time, with the network kind it asks for; netType
 * defaults to AUTO.
 */
package com.velmemex.base.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解，监听网络
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Network {
    NetType netType() default NetType.AUTO;
}
