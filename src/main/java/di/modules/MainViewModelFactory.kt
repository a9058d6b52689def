/*
 * Koin definition that builds a MainViewModel from the Application resolved in the requesting
 * scope, with no parameters used. AppModules registers its shared instance.
 */
package di.modules

import android.app.Application
import com.valtevio.fallsinloveeveryday.module.main.MainViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MainViewModelFactory private constructor() : (Scope, ParametersHolder) -> MainViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainViewModel = MainViewModel(
        scope.get(Application::class, null, null)
    )

    companion object {
        val instance: MainViewModelFactory = MainViewModelFactory()
    }
}
