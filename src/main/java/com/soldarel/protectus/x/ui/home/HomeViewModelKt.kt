package com.soldarel.protectus.x.ui.home
