/*
 * Holds a shared lambda that takes no arguments and returns false.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

val FalseProvider = { false }
