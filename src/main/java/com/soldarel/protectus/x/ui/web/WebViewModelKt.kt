package com.soldarel.protectus.x.ui.web
