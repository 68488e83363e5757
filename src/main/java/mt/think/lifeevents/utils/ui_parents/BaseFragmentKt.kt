package mt.think.lifeevents.utils.ui_parents
