/*
 * Koin definition that builds a HomePageViewModel from the requesting scope's Application and
 * ignores any passed parameters. AppModules registers the companion's shared instance.
 */
package di.modules

import android.app.Application
import com.valtevio.fallsinloveeveryday.module.home.HomePageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomePageViewModelFactory private constructor() : (Scope, ParametersHolder) -> HomePageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomePageViewModel = HomePageViewModel(scope.get(
        Application::class, null, null
    ))

    companion object {
        val instance: HomePageViewModelFactory = HomePageViewModelFactory()
    }
}
