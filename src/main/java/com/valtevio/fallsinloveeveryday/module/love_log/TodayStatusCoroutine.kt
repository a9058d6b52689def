package com.valtevio.fallsinloveeveryday.module.love_log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Updates the view model's todayWrite flag depending on whether any log exists for the given day
internal suspend fun LoveLogFragment.TodayStatusCoroutine( todayStr: String?) {
                                    // A null day string throws here. A count of zero clears the
                                    // todayWrite flag, and any other count sets it.
                                    if (viewModel.loveLogDao.value.countByDate(todayStr!!) == 0) {
                                        // LiveData values may only be assigned on the main thread,
                                        // so the result is applied there after the count.
                                        withContext(Dispatchers.Main){
                                            viewModel.ClearTodayWriteCoroutine()
                                        }
                                    } else {
                                        withContext(Dispatchers.Main){
                                            viewModel.SetTodayWriteCoroutine()
                                        }
                                    }
                                }
