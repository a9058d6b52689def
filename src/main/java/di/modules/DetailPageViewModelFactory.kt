/*
 * Koin definition that builds a DetailPageViewModel from the scope's Application and a
 * caller-supplied Bundle. AppModules registers its one shared instance through the companion.
 */
package di.modules

import android.app.Application
import android.os.Bundle
import com.valtevio.fallsinloveeveryday.module.hundred.detail.DetailPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DetailPageViewModelFactory private constructor() : (Scope, ParametersHolder) -> DetailPageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DetailPageViewModel {
        // The view model must be requested with a Bundle as its first parameter. Without one, this
        // lookup fails and no view model is created.
        val bundle = parameters.component1<Bundle>()
        return DetailPageViewModel(
            scope.get(Application::class, null, null),
            bundle
        )
    }

    companion object {
        val instance: DetailPageViewModelFactory = DetailPageViewModelFactory()
    }
}
