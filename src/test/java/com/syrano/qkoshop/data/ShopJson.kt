package com.syrano.qkoshop.data

/** A registered shop as the backend sends it. */
const val SHOP_JSON = """{"activeFlag":1,"category":{"id":"c1","name":"Food"},"contact":{},
"createdDate":"2021-06-01","_id":"s42","location":{"coordinates":[76.26,9.93],"name":"Kochi","type":"Point"},
"name":"Kochi Bakery","phoneNumber":"+919800000000","profileImage":{"high":"/h.jpg","low":"/l.jpg","med":"/m.jpg"},
"status":"active","subCategory":[{"id":"sc1","isSub":true,"name":"Cakes","parentArray":["c1"]}],"token":"t0",
"updatedDate":"2021-06-02","userName":"kochibakery","workingHours":{"from":"09:00 AM","to":"09:00 PM","daysOpen":["Mon","Tue"]},
"GSTNumber":"GST1","about":"Fresh every day","offer":{"offerAvailable":true,"offerPercentage":"10"}}"""
