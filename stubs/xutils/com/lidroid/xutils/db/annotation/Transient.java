// Stand-in for xUtils 2 (com.lidroid.xutils): marks a field its database does not store, written from the app's calls.
package com.lidroid.xutils.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Transient {
}
