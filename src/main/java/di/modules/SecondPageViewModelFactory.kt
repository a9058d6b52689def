/*
 * Koin definition that builds a SecondPageViewModel from the Application resolved in the
 * requesting scope and ignores any parameters. AppModules registers the single companion instance.
 */
package di.modules

import android.app.Application
import com.valtevio.fallsinloveeveryday.module.hundred.second.SecondPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SecondPageViewModelFactory private constructor() : (Scope, ParametersHolder) -> SecondPageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SecondPageViewModel = SecondPageViewModel(
        scope.get(Application::class, null, null)
    )

    companion object {
        val instance: SecondPageViewModelFactory = SecondPageViewModelFactory()
    }
}
