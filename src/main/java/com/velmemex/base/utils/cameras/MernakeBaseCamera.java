/*
 * Empty abstract class, visible only within this package, declaring no members or behavior.
 */
package com.velmemex.base.utils.cameras;

abstract class MernakeBaseCamera {
}
