package com.fenbezo.fyht.notification

enum class NotificationAction { Init }
