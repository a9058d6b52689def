package app.viewmodel.params

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

/**
 * ViewModel parameters definition
 */
class ViewModelParams<T : Any>(
    val viewModelClass: KClass<T>,
    val qualifier: org.koin.core.qualifier.Qualifier?,
    val parametersFactory: (() -> org.koin.core.parameter.ParametersHolder)?,
    val defaultArgs: Bundle?,
    val store: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner?
)
