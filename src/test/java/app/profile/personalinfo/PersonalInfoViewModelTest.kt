package app.profile.personalinfo

import app.progress.LoadingState
import app.ui.resource.AppResource
import com.brasario.models.user.profile.personalinfo.PersonalInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.Gender
import repository.ProfileRepository
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PersonalInfoViewModelTest {

    /** Editing the loaded info: a name edit and a gender pick reach the info and count as a change; going back to the loaded values does not. */
    @Test
    fun editsReachTheInfoAndHasChangesFollows() {
        val viewModel = PersonalInfoViewModel(object : ProfileRepository {}, LoadingState())
        viewModel.hasChanges.observeForever {}
        val loaded = PersonalInfo("Anna", "Jansen", null, Date(0))
        viewModel.initialValues = loaded
        viewModel.personalInfoLiveData.value = loaded
        viewModel.first.value = "Anna"
        assertEquals(false, viewModel.hasChanges.value)

        viewModel.first.value = "Annemarie"
        viewModel.setGender(Gender.FEMALE)
        assertEquals(PersonalInfo("Annemarie", "Jansen", Gender.FEMALE, Date(0)), viewModel.personalInfoLiveData.value)
        assertEquals(Gender.FEMALE, viewModel.genderLiveData.value)
        assertEquals(true, viewModel.hasChanges.value)

        viewModel.personalInfoLiveData.value = loaded
        assertEquals(false, viewModel.hasChanges.value)
    }

    /** A field's error clears once the info fills it validly; a name still too short keeps its error. */
    @Test
    fun errorsClearWhenTheFieldIsFixed() {
        val viewModel = PersonalInfoViewModel(object : ProfileRepository {}, LoadingState())
        viewModel.personalInfoLiveData.value = PersonalInfo("An", "Jansen", null, null)
        viewModel.firstNameError.value = AppResource(1)
        viewModel.genderError.value = AppResource(2)
        viewModel.first.value = "Ann"
        viewModel.setGender(Gender.MALE)
        assertNull(viewModel.firstNameError.value)
        assertNull(viewModel.genderError.value)

        val tooShort = AppResource(3)
        viewModel.lastNameError.value = tooShort
        viewModel.last.value = "Jo"
        assertSame(tooShort, viewModel.lastNameError.value)
    }
}
