/*
 * Koin definition that builds a ThirdPageViewModel from the Application resolved in the requesting
 * scope and ignores any parameters. AppModules registers the single companion instance.
 */
package di.modules

import android.app.Application
import com.valtevio.fallsinloveeveryday.module.hundred.third.ThirdPageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ThirdPageViewModelFactory private constructor() : (Scope, ParametersHolder) -> ThirdPageViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThirdPageViewModel = ThirdPageViewModel(
        scope.get(Application::class, null, null)
    )

    companion object {
        val instance: ThirdPageViewModelFactory = ThirdPageViewModelFactory()
    }
}
