// Stand-in for the kotlinx.android.synthetic accessors of layout fragment_address_edit, which the
// retired Kotlin Android Extensions compiler plugin generated: the fragment's views looked up by id.
package kotlinx.android.synthetic.main.fragment_address_edit

import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.selreren.merchant.R

val Fragment.input_city: EditText get() = requireView().findViewById(R.id.input_city)
val Fragment.input_post_code: EditText get() = requireView().findViewById(R.id.input_post_code)
val Fragment.input_address: EditText get() = requireView().findViewById(R.id.input_address)
val Fragment.input_connect_people: EditText get() = requireView().findViewById(R.id.input_connect_people)
val Fragment.input__connect_phone: EditText get() = requireView().findViewById(R.id.input__connect_phone)
val Fragment.set_default: CheckBox get() = requireView().findViewById(R.id.set_default)
