package com.example.core_map.entity
