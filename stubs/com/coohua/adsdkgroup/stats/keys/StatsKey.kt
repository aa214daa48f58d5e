// Stand-in for the ad SDK (com.coohua.adsdkgroup): it serves no ad and only keeps what the app hands it.
package com.coohua.adsdkgroup.stats.keys

enum class StatsKey { telgram, meiti, weizhi, uploadPersion, notify }
