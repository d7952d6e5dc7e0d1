package com.soldarel.protectus.utils.api
