/*
 * Groups a class, an optional Koin qualifier, an optional parameters factory and a ViewModelStore
 * into one value-compared record.
 */
package app.viewmodel.state

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

data class ViewModelParams<T : Any>(
    val clazz: KClass<T>,
    val qualifier: org.koin.core.qualifier.Qualifier?,
    val parametersFactory: (() -> org.koin.core.parameter.ParametersHolder)?,
    val viewModelStore: ViewModelStore
)
