/*
 * Koin definition that builds a CreateItemViewModel from the scope's Application and a Bundle the
 * caller passes in. AppModules registers its one shared instance.
 */
package di.modules

import android.app.Application
import android.os.Bundle
import com.valtevio.fallsinloveeveryday.module.commemoration.create.CreateItemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateItemViewModelFactory private constructor() : (Scope, ParametersHolder) -> CreateItemViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateItemViewModel {
        // The caller must pass a Bundle as the first parameter. If that parameter is missing or
        // not a Bundle, this call fails before the view model is constructed.
        val bundle = parameters.component1<Bundle>()
        return CreateItemViewModel(
            scope.get(Application::class, null, null),
            bundle
        )
    }

    companion object {
        val instance: CreateItemViewModelFactory = CreateItemViewModelFactory()
    }
}
