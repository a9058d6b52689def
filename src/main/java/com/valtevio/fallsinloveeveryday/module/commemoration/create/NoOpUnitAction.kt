/*
 * Holds a shared lambda that takes no arguments and does nothing.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

val NoOpUnitAction = {}
