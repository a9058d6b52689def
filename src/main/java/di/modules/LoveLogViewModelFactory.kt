/*
 * Koin definition that builds a LoveLogViewModel from the requesting scope's Application and
 * ignores passed parameters. AppModules registers the companion's shared instance.
 */
package di.modules

import android.app.Application
import com.valtevio.fallsinloveeveryday.module.love_log.LoveLogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoveLogViewModelFactory private constructor() : (Scope, ParametersHolder) -> LoveLogViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoveLogViewModel = LoveLogViewModel(
        scope.get(Application::class, null, null)
    )

    companion object {
        val instance: LoveLogViewModelFactory = LoveLogViewModelFactory()
    }
}
