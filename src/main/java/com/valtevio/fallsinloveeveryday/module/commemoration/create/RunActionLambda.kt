/*
 * Wraps a no-argument action in a named class that runs it when invoked.
 */
package com.valtevio.fallsinloveeveryday.module.commemoration.create

class RunActionLambda(private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
