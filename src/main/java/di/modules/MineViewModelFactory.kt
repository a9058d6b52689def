/*
 * Koin definition that builds a MineViewModel from the requesting scope's Application, with no
 * parameters used. AppModules registers its one shared instance.
 */
package di.modules

import android.app.Application
import com.valtevio.fallsinloveeveryday.module.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MineViewModelFactory private constructor() : (Scope, ParametersHolder) -> MineViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MineViewModel = MineViewModel(
        scope.get(Application::class, null, null)
    )

    companion object {
        val instance: MineViewModelFactory = MineViewModelFactory()
    }
}
