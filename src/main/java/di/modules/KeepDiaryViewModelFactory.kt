/*
 * Koin definition that builds a KeepDiaryViewModel from the scope's Application and a Bundle
 * supplied when the view model is requested. AppModules registers its one shared instance.
 */
package di.modules

import android.app.Application
import android.os.Bundle
import com.valtevio.fallsinloveeveryday.module.love_log.diary.KeepDiaryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class KeepDiaryViewModelFactory private constructor() : (Scope, ParametersHolder) -> KeepDiaryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): KeepDiaryViewModel {
        // The first parameter is read as a Bundle. A request without a Bundle in that position
        // fails here, before the view model exists.
        val bundle = parameters.component1<Bundle>()
        return KeepDiaryViewModel(
            scope.get(Application::class, null, null),
            bundle
        )
    }

    companion object {
        val instance: KeepDiaryViewModelFactory = KeepDiaryViewModelFactory()
    }
}
