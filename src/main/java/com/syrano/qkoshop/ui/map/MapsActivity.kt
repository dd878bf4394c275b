package com.syrano.qkoshop.ui.map

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.syrano.qkoshop.R
import com.syrano.qkoshop.databinding.ActivityMapsBinding
import com.syrano.qkoshop.utils.extentions.REQUEST_FOR_ACCESS_FINE_LOCATION
import com.syrano.qkoshop.utils.extentions.startLocationUpdates

/**
 * Picks a location for the shop. The point is the device location until the user moves or taps
 * the map, then the map centre; btnSelectLoc returns it as the Double extras "latitude" and
 * "longitude" with RESULT_OK. Without a point yet, the tap does nothing.
 */
class MapsActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityMapsBinding
    private var map: GoogleMap? = null
    private var selected: LatLng? = null
    private var picked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)

        locate()

        binding.btnSelectLoc.setOnClickListener {
            selected?.let {
                setResult(RESULT_OK, Intent().putExtra("latitude", it.latitude).putExtra("longitude", it.longitude))
                finish()
            }
        }
    }

    private fun locate() = startLocationUpdates { lat, lng ->
        if (!picked) {
            selected = LatLng(lat.toDouble(), lng.toDouble())
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(selected, 16f))
        }
    }

    // the first opening asks for location; once allowed, the fix is fetched here
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_FOR_ACCESS_FINE_LOCATION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) locate()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        selected?.let { googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 16f)) }
        googleMap.setOnCameraMoveStartedListener { if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) picked = true }
        googleMap.setOnCameraIdleListener { if (picked) selected = googleMap.cameraPosition.target }
        googleMap.setOnMapClickListener {
            picked = true
            googleMap.animateCamera(CameraUpdateFactory.newLatLng(it))
        }
    }
}
