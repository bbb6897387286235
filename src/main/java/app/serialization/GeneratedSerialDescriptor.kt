/*
 * Serial descriptor that takes its per-element names, descriptors, annotations and optional flags
 * from a DescriptorBuilder and holds them in arrays indexed by element position. Name lookup goes
 * through a name-to-index map. Equality checks serial name, type parameters and element count,
 * then each element's serial name and kind. The hash is computed once, lazily.
 */
package app.serialization

import android.support.v4.media.session.b_2
import app.ui.ActionHandler
import tasks.SwitchTask
import uh.k_2
import uh.o0_2

public class GeneratedSerialDescriptor public constructor(override val serialName: String, override val kind: b_2, override val elementsCount: Int, typeParameters: List<DescriptorNode>, source: DescriptorBuilder) : DescriptorNode,
    k_2 {
  override val annotations: List<Annotation> = source.annotations

  private val indexSet: Set<String> = source.payload.toHashSet()

  private val names: Array<String> = source.payload.toTypedArray<String>()

  private val elementDescriptors: Array<DescriptorNode> = o0_2.c(source.descriptors)

  private val elementAnnotations: Array<List<Annotation>> =
      source.elementAnnotations.toTypedArray<List<Annotation>>()

  private val elementOptional: BooleanArray = source.optional.toBooleanArray()

  /**
   * With duplicate names the later index wins, because toMap keeps the last pair: for
   * ["a","b","a"], "a" maps to 2.
   */
  private val indexByName: Map<String, Int> = names.withIndex().map { it.value to it.index }.toMap()

  private val typeParameterDescriptors: Array<DescriptorNode> = o0_2.c(typeParameters)

  private val hashCodeLazy: Lazy<Int> = lazy(SwitchTask(this, 22))

  override fun b(): Set<String> = indexSet

  public override val isNullable: Boolean
    get() = false

  public override val isInline: Boolean
    get() = false

  /**
   * An unknown name yields -3 rather than throwing.
   */
  public override fun getElementIndex(name: String): Int = indexByName[name] ?: -3

  /**
   * The index must lie in 0 until the array size; an out-of-range index throws.
   */
  public override fun getElementName(index: Int): String = names[index]

  public override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

  public override fun getElementDescriptor(index: Int): DescriptorNode = elementDescriptors[index]

  public override fun isElementOptional(index: Int): Boolean = elementOptional[index]

  public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GeneratedSerialDescriptor) return false
      when {
        serialName != other.serialName -> return false
        !typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) -> return false
        elementsCount != other.elementsCount -> return false
      }
      // Element descriptors are compared only by serial name and kind, not by their own equality.
      for (i in 0..<elementsCount) {
        when {
          elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName -> return false
          elementDescriptors[i].kind != other.getElementDescriptor(i).kind -> return false
        }
      }
      return true
  }

  /**
   * SwitchTask computes the hash on the first call, and lazy caches it for later calls.
   */
  public override fun hashCode(): Int = hashCodeLazy.value

  /**
   * Joins the ActionHandler result for each index from 0 until elementsCount inside "serialName("
   * and ")".
   */
  public override fun toString(): String = (0..<elementsCount).joinToString(", ", "$serialName(", ")", transform = ActionHandler(this, 8))
}
