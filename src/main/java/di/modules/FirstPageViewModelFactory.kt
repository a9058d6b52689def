/*
 * Koin definition that builds a FirstPageViewModel from the Application resolved in the requesting
 * scope and ignores any parameters. AppModules registers the single companion instance.
 */
package di.modules

import android.app.Application
import com.valtevio.fallsinloveeveryday.module.hundred.first.FirstPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FirstPageViewModelFactory private constructor() : (Scope, ParametersHolder) -> FirstPageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirstPageViewModel = FirstPageViewModel(
        scope.get(Application::class, null, null)
    )

    companion object {
        val instance: FirstPageViewModelFactory = FirstPageViewModelFactory()
    }
}
